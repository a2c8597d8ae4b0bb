/*
 * Checks that EncryptAQLUtils joins hashed station and second-id values with '|' into prefixes,
 * and that each getRangeKey overload places the two times, plus any attribute and defect, in fixed
 * fields, padding absent fields so plain string comparison brackets the wanted keys.
 */
package util

import org.junit.Assert.{assertEquals, assertFalse, assertTrue}
import org.junit.Test
import util.EncryptAQLUtils._

class EncryptAQLUtilsTest {
  // md5sum of "s1", then of "h1"
  val station = "8ddf878039b70767c4a5bcf4f0c4f65e"
  val prefix  = station + "|346b81a32e7007eccadf60252bb599f0"
  /**
   * Padding for absent fields: 32 zeros in start keys, 32 'z's in end keys.
   */
  val (low, high) = ("0" * 32, "z" * 32)

  @Test def stationId(): Unit = assertEquals(station, getStationId("s1"))

  @Test def stationIdHSK(): Unit = assertEquals(prefix, getStationIdHSK("s1", "h1"))

  @Test def rangeOfAllAttributes(): Unit = assertEquals(
    RangeKey(s"$prefix|t1|$low|$low", s"$prefix|t2|$high|$high"), getRangeKey("s1", "h1", "t1", "t2"))

  @Test def rangeOfAttribute(): Unit = assertEquals(
    RangeKey(s"$prefix|t1|a|$low", s"$prefix|t2|a|$high"), getRangeKey("s1", "h1", "a", "t1", "t2"))

  @Test def rangeOfAttributeAndDefect(): Unit = assertEquals(
    RangeKey(s"$prefix|t1|a|d", s"$prefix|t2|a|d"), getRangeKey("s1", "h1", "a", "d", "t1", "t2"))

  @Test def rangeBracketsOnlyKeysOfStationBetweenTimes(): Unit = {
    val range = getRangeKey("s1", "h1", "20260101", "20260201")
    // Both bounds are inclusive, compared as plain strings.
    def inside(key: String): Boolean = range.startRange <= key && key <= range.endRange
    val defect = "|temp|fac989447cad2edbc89fbcba70003b36"
    assertTrue(inside(prefix + "|20260115" + defect))
    assertFalse(inside(getStationIdHSK("s2", "h1") + "|20260115" + defect))
    // 20251231 sorts below the start's 20260101 at the time field, and 20260301 sorts above the
    // end's 20260201.
    assertFalse(inside(prefix + "|20251231" + defect))
    assertFalse(inside(prefix + "|20260301" + defect))
  }
}
