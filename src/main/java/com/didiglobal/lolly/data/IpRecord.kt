package com.didiglobal.lolly.data

/**
 * One IP address of a resolved host, stored as JSON in the dns_record table.
 */
data class IpRecord(var ip: String = "")
