// Plain stand-in for Amplitude's identity storage under this renamed name, made from the identity configuration.
package storage

class IdentityStorage(val configuration: identity.IdentityConfiguration)
