package app.cardclick

typealias CardClickListener = app.training.viewholder.NotEditableClickListener
