package app.clicks

/** A click's work handed in as the target of ClickDispatcher2 kind 0: it runs on the click. */
interface ActionHandler : Runnable
