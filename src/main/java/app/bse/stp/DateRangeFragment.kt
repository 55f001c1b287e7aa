package app.bse.stp

import app.databinding.StpFormBinding
import lorvabex.utils.BaseFragment

/**
 * A form with a start date and the end date that follows from it (ResponseCallbacks kind 0, the
 * start date's picker): both are kept as year-month-day and shown as day-month-year.
 */
abstract class DateRangeFragment : BaseFragment() {
    var startDate = ""
    var endDate = ""
    lateinit var binding: StpFormBinding
}
