package com.callarix.android.mimovistar.es.presentation.models.issues

/**
 * The customer's open issues.
 */
class CustomerIssueListData
