package app.frame.base.binding

import app.command.Message2

/**
 * The view-model event message (what + data) posted on BaseViewModel's backEvent.
 */
typealias UiEvent = Message2
