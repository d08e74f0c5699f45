/*
 * Concrete signet that SignetMasters casts each entry to; all behavior comes from absSignet.
 */
package com.pelmeren.chronicle.signet;

public class Signet extends absSignet
{
}
