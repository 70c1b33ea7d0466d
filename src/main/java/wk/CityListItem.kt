/*
 * One city row, holding an optional address with the city name.
 */
package wk

import java.io.Serializable

/**
 * 城市列表的一行
 */
class CityListItem(val address: Address?) {

    class Address(val cityName: String?) : Serializable
}
