/*
 * Plain Exception subclass carrying only a message, with no cause.
 */
package errors

class AuthenticationException(message: String) : Exception(message)
