/*
 * Concrete job taking all behavior from AbsJob; JobList names it as its element class.
 */
package com.pelmeren.job;

public class Job extends AbsJob {

}
