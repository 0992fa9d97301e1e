/*
 * Empty abstract layer over Request that adds no members of its own.
 */
package app.login;

public abstract class RequestBase extends Request {
}
