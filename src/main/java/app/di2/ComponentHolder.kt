/*
 * Empty marker interface with no members.
 */
package app.di2

interface ComponentHolder
