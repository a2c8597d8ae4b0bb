/*
 * Builds lookup keys by MD5-hashing a station id and an hsk value to lowercase hex and joining
 * them with "|". The getRangeKey overloads build start and end keys of the form
 * prefix|time|field|field, filling any field not supplied from the padding constants.
 */
package util

import org.apache.commons.codec.digest.DigestUtils

object EncryptAQLUtils {

  /**
   * Any input gives a 32-character hex string, so the key width is fixed.
   */
  def getStationId(stationId: String): String = {
    val stationIdKey: String = DigestUtils.md5Hex(stationId)
    stationIdKey
  }

  def getStationIdHSK(stationId: String, hsk: String): String = {
    DigestUtils.md5Hex(stationId) + "|" + DigestUtils.md5Hex(hsk)
  }

  def getRangeKey(stationId: String, hsk: String, startTime: String, endTime: String): RangeKey = {
    // With no attribute, both trailing fields take the padding.
    val startRange = DigestUtils.md5Hex(stationId) + "|" + DigestUtils.md5Hex(hsk) + "|" + startTime + "|" + startPadding + "|" + startPadding
    val endRange   = DigestUtils.md5Hex(stationId) + "|" + DigestUtils.md5Hex(hsk) + "|" + endTime + "|" + endPadding + "|" + endPadding

    new RangeKey(startRange, endRange)
  }

  def getRangeKey(stationId: String, hsk: String, attribute: String, startTime: String, endTime: String): RangeKey = {
    val startRange = DigestUtils.md5Hex(stationId) + "|" + DigestUtils.md5Hex(hsk) + "|" + startTime + "|" + attribute + "|" + startPadding
    val endRange   = DigestUtils.md5Hex(stationId) + "|" + DigestUtils.md5Hex(hsk) + "|" + endTime + "|" + attribute + "|" + endPadding

    new RangeKey(startRange, endRange)
  }

  def getRangeKey(stationId: String, hsk: String, attribute: String, defectId: String, startTime: String, endTime: String): RangeKey = {
    val startRange = DigestUtils.md5Hex(stationId) + "|" + DigestUtils.md5Hex(hsk) + "|" + startTime + "|" + attribute + "|" + defectId
    val endRange   = DigestUtils.md5Hex(stationId) + "|" + DigestUtils.md5Hex(hsk) + "|" + endTime + "|" + attribute + "|" + defectId

    new RangeKey(startRange, endRange)
  }

  /**
   * Both paddings are 32 characters, the width of an MD5 hex digest. Every hex digit sorts at or
   * above '0' and below 'z'.
   */
  val startPadding = "00000000000000000000000000000000"
  val endPadding   = "zzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzz"
}
