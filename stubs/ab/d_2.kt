// Stand-in for Amplitude's shutdown hook (renamed ab.d_2); the stand-in client keeps no queue to flush.
package ab

class d_2(amplitude: e_2, kind: Int) : Thread()
