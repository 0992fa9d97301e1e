// Stands in for Compose foundation's SelectionAdjustment under its renamed name.
package app.screens2

interface u_2
