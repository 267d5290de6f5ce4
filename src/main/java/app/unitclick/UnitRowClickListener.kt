package app.unitclick

typealias UnitRowClickListener = app.rowclick.RowClickListener
