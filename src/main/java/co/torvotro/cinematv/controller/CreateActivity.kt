package co.torvotro.cinematv.controller

/**
 * Log tag naming CreateActivity in log output.
 */
private const val TAG = "CreateActivity"
