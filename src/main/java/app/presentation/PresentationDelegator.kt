/*
 * An empty interface that declares no members to implement.
 */
package app.presentation

interface PresentationDelegator
