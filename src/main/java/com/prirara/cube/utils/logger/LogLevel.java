/*
 * Switch read by Logger before a message is built; Logger's default is FULL.
 */
package com.prirara.cube.utils.logger;

public enum LogLevel {
    /**
     * Every message is printed.
     */
    FULL,
    /**
     * Nothing is printed.
     */
    NONE
}
