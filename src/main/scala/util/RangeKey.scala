/*
 * Holds the start and end strings of a key range.
 */
package util

case class RangeKey(startRange: String, endRange: String)
