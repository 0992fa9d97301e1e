// Plain stand-in for Media3's Projection.Mesh (package-private there): the sub-meshes of one mesh.
package projection

import androidx.appcompat.widget.q0_2

class Mesh(val subMeshes: Array<q0_2>)
