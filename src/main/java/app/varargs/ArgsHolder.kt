package app.varargs

/**
 * Holds the values passed to its constructor.
 *
 * @property values The stored values
 */
class ArgsHolder(vararg val values: Any)
