package navigation

/** Navigation handle the view models are given; one per app (networkDepsModule). */
class Navigator
