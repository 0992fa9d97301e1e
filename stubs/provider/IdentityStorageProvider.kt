// Stands in for Amplitude's IdentityStorageProvider under its renamed name.
package provider

interface IdentityStorageProvider
