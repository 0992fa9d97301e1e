package app.size;

/**
 * Adds no members to Resolver, so implementations supply only its resolve(continuation) method.
 */
public interface ExtendedResolver extends Resolver {
}
