package co.torvotro.cinematv.model.deletable

/**
 * Same shape as model.ExtraInfo, for ExtraInfoActorView.
 */
class ExtraInfo(val title: String = "", val description: String = "")
