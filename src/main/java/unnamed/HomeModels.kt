package unnamed

import com.lanrovex.music.logic.bean.HomeDataInfo

/** A home plate of style 100 (playlists shown as song rows), bound by item_home_plate_100. */
data class HomePlate100Model(val homeData: HomeDataInfo)

/** A home plate of style 101 (a grid of playlists), bound by item_home_plate_101. */
data class HomePlate101Model(val homeData: HomeDataInfo)

/** A home plate of style 102 (playlists shown as song grids), bound by item_home_plate_102. */
data class HomePlate102Model(val homeData: HomeDataInfo)
