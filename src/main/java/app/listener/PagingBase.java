/*
 * Empty class with no members or behaviour.
 */
package app.listener;

public class PagingBase {
}
