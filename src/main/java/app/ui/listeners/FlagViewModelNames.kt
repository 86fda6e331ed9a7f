package app.ui.listeners

// The All and Doc tabs name FlagViewModel AdViewModel, the PDF tab FileActionViewModel.
typealias AdViewModel = FlagViewModel
typealias FileActionViewModel = FlagViewModel
