/*
 * Defines a class with no fields or methods beyond those of Object.
 */
package locale.android.event;

public class EmptyModel {
}
