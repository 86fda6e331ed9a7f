package utils

// The PDF tab's name of RatingViewModel.
typealias SharedFilesViewModel = app.billing.banner.RatingViewModel
