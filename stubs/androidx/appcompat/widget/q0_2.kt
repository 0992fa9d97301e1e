// Plain stand-in for Media3's Projection.SubMesh (package-private there) under its renamed name.
package androidx.appcompat.widget

class q0_2(val textureId: Int, val mode: Int, val vertices: FloatArray, val textureCoords: FloatArray)
