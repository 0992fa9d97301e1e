// Stand-in for the Amplitude client under its renamed name ab.e_2.
package ab

typealias e_2 = amplitude.AmplitudeClient
