/*
 * Declares an empty marker annotation with no members and default retention.
 */
package unnamed;

public @interface AnnotationMarker {
}
