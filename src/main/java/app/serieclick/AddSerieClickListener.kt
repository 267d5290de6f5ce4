package app.serieclick

typealias AddSerieClickListener = app.historyclick.ExerciseHistoryClickListener
