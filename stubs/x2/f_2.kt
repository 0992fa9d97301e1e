// Plain stand-in for a library holder under its renamed name (the callers only keep a reference to it).
package x2

class f_2
