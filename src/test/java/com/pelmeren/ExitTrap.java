/*
 * Installs itself as the JVM's security manager when constructed and removes itself in close, so a
 * try-with-resources block bounds the trap.
 */
package com.pelmeren;

import java.security.Permission;

/**
 * For the tests of the ways out of the game: while open, System.exit throws a SecurityException
 * and keeps the status instead of ending the JVM (Java 17 still lets a program set a
 * SecurityManager). Close it before the test ends, so the test JVM can exit.
 */
public final class ExitTrap extends SecurityManager implements AutoCloseable {
    public volatile Integer status;

    public ExitTrap() {
        System.setSecurityManager(this);
    }

    /**
     * Allows every other permission, so only exits are intercepted.
     */
    @Override
    public void checkPermission(Permission permission) {
    }

    @Override
    public void checkExit(int exitStatus) {
        // Stored before the throw, so the status can be read after the exception is caught.
        status = exitStatus;
        throw new SecurityException("System.exit(" + exitStatus + ")");
    }

    @Override
    public void close() {
        System.setSecurityManager(null);
    }
}
