package app.core.base.event

import app.command.Message2

/**
 * The view-model event message (what + data) posted on BaseViewModel's backEvent.
 */
typealias PageEvent = Message2
