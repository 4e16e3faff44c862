/*
 * Declares an empty class with no members, state or behaviour, usable only as a type or as a fresh
 * instance.
 */
package app.helpers

class DefaultHelper
