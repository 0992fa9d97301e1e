// Plain stand-in for the command type that network's marker commands implement (its library is not shown).
package network

interface Command
