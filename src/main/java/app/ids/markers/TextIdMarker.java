/*
 * Declares an empty interface that types can implement as a tag.
 */
package app.ids.markers;

public interface TextIdMarker {
}
