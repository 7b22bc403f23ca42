/*
 * Four priority levels, declared as LOW, NORMAL, HIGH and IMMEDIATE, so their ordinals run from 0
 * to 3.
 */
package garteto.ads;

public enum Priority {
    LOW, NORMAL, HIGH, IMMEDIATE
}
