// Stands in for the Realtime Database client's Node under its renamed name.
package ch

interface t_2
