package app.training.viewholder

typealias ExerciseUnitClickListener = ExerciseClickListener
