/*
 * Supplies the bottom utility bar for the cash pop. onCreateView inflates the layout, looks up
 * three custom buttons by ID and calls action() on each, in the order PopPopBox, ticket, cash
 * button. Inflation uses attachToRoot false, so whoever receives the returned view must add it to
 * a parent.
 */
package com.zenrovel.sdk.cashbutton.ui.common.poppopbox.cashpop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.widget.CashButtonInCashPop
import com.zenrovel.sdk.cashbutton.core.widget.PopPopBoxButtonInCashPop
import com.zenrovel.sdk.cashbutton.core.widget.TicketButtonInCashPop
import com.zenvitec.buzzad.benefit.pop.feedutility.PopUtilityLayoutHandler

internal class CashPopBottomUtilityLayoutHandler(context: Context) : PopUtilityLayoutHandler(context) {
    override fun onCreateView(parent: ViewGroup?): View {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.avtcb_ly_component_cashpop_bottom_utility, parent, false)

        //  PopPopBox
        val buttonPopPopBox = view.findViewById<PopPopBoxButtonInCashPop>(R.id.avt_ccbul_cashpop_bottom_utility_poppop_box_view)
        // action() runs once per created view, so each new inflation wires a fresh set of buttons.
        buttonPopPopBox.action()

        // Ticket
        val ticketButton = view.findViewById<TicketButtonInCashPop>(R.id.avt_ccbul_cashpop_bottom_utility_ticket_view)
        ticketButton.action()

        // CashButton
        val cashButton = view.findViewById<CashButtonInCashPop>(R.id.avt_ccbul_cashpop_bottom_utility_cashbutton_view)
        cashButton.action()

        // Returned view holds the already-activated buttons; nothing else here keeps a reference
        // to them.
        return view
    }

}
