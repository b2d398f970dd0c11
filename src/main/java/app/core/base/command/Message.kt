package app.core.base.command

import app.command.Message2

/**
 * The view-model event message (what + data) that BaseViewModel's liveEvent/backEvent carry.
 */
typealias Message = Message2

/**
 * Same message, as the name some screens post their back events under.
 */
typealias EventMessage = Message2
