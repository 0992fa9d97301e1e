// Plain stand-in for a Coil value under its renamed name.
package y9

class h_2
