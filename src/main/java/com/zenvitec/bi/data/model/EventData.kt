/*
 * Defines the Room row stored in the events table and a builder for creating it. The creation time
 * is held as epoch milliseconds and turned into a UTC timestamp only when read. The builder's id()
 * call also stamps the current time, so the order of builder calls decides which creation time is
 * kept.
 */
package com.zenvitec.bi.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Entity(
    tableName = "events",
    indices = [Index("created_at")]
)
data class EventData(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "id")
        val id: Int,

        @ColumnInfo(name = "unit_id")
        val unitId: Long?,

        @ColumnInfo(name = "type")
        val type: String?,

        @ColumnInfo(name = "name")
        val name: String?,

        @ColumnInfo(name = "attributes")
        val attributes: String?,

        @ColumnInfo(name = "created_at")
        val createdAt: Long
) {
    /**
     * A new formatter is built on each read and uses UTC with a literal Z suffix; for example,
     * createdAt 0 gives 1970-01-01T00:00:00Z.
     */
    val createdAtString: String
        get() {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")

            return dateFormat.format(Date(createdAt))
        }

    class Builder {
        private var id: Int = 0
        private var unitId // unitId default is null
                : Long? = null
        private var type: String? = null
        private var name: String? = null
        private var attributes: String? = null
        private var createdAt: Long = 0

        fun id(id: Int): Builder {
            this.id = id
            // setting the id also stamps the current time as creation time
            this.createdAt = System.currentTimeMillis()
            return this
        }

        fun unitId(unitId: Long?): Builder {
            // Zero is treated as no unit, so unitId(0) stores null just as unitId(null) does.
            this.unitId = if (unitId != 0L) unitId else null
            return this
        }

        fun type(type: String?): Builder {
            this.type = type
            return this
        }

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun attributes(attributes: String?): Builder {
            this.attributes = attributes
            return this
        }

        /**
         * A later id() call replaces this value with the current time, so set an explicit creation
         * time after id().
         */
        fun createdAt(createdAt: Long): Builder {
            this.createdAt = createdAt
            return this
        }

        fun build(): EventData {
            return EventData(id, unitId, type, name, attributes, createdAt)
        }
    }

}
