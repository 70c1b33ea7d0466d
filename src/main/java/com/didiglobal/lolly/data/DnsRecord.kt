package com.didiglobal.lolly.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A host's HTTP-DNS answer: its IPs and how many seconds they stay valid.
 */
@Entity(tableName = "dns_record")
data class DnsRecord(@PrimaryKey var host: String = "", var ttl: Long = 0, var ips: List<IpRecord>? = null)
