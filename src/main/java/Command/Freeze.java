/*
 * Declares the Freeze class, which has no members and does nothing.
 */
package Command;

public class Freeze {

}
