/*
 * Holds one permission name constant inside a nested permission class.
 */
package ca.pelravex.brainxray;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="ca.pelravex.brainxray.permission.C2D_MESSAGE";
    }
}
