// Plain stand-in for the Compose text value a no-op lambda takes under this renamed name.
package s3

class g0_2
