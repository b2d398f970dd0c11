/*
 * Routes an order button press to a screen chosen first by the order's state string and then by
 * the action code. In states "1" and "2", every route receives isClick, and some also receive
 * btnText. In states "3", "4" and "5", finish routes get a literal false as their last argument
 * and ignore btnText and isClick. Any other state, or an action code outside 2–7 and 9–11, does
 * nothing.
 */
package app.order.action

import app.router.OrderRouter
import com.taldabex.commonlib.bean.CommonOrderDetailData

object OrderButtonDispatcher {

    // Callers reach this object as OrderButtonDispatcher.instance.
    val instance: OrderButtonDispatcher
        get() = this

    fun dispatchOrderAction(action: Int, item: CommonOrderDetailData, btnText: String?, isClick: Boolean) {

        // state is compared as a string, so only these exact five values reach a route.
        when (item.state) {
            "1", "2" -> {
                when (action) {
                    2 -> {
                        OrderRouter.openSpotCheckDetail(item.id,item,isClick)
                    }
                    3 -> {
                        // Point orders also pass a literal false before btnText.
                        OrderRouter.openPointOrderDetail(item.id, item, false, btnText, isClick)
                    }

                    4 -> {
                        OrderRouter.openSmOrderDetail(item.id,item,isClick)
                    }

                    5 -> {
                        OrderRouter.openFmOrderDetail(item.id,item,btnText,isClick)
                    }

                    6 -> {
                        OrderRouter.openQmOrderFinish(item.id, item,isClick)
                    }

                    7 -> {
                        OrderRouter.openCrmOrderDetail(item.id, item,isClick)
                    }

                    9 -> {
                        OrderRouter.openEmOrderDetail(item.id, item,btnText,isClick)
                    }

                    10 -> {
                        OrderRouter.openFireOrderDetail(item.id, item,btnText,isClick)
                    }

                    11 -> {
                        OrderRouter.openEnterpriseOrderDetail(item.id, item,btnText,isClick)
                    }

                }
            }

            "3", "4", "5" -> {
                when (action) {
                    2 -> {
                        // Regardless of isClick, each route in this branch receives a literal
                        // false as its last argument.
                        OrderRouter.openSpotCheckFinish(item.id, item,false)
                    }

                    3 -> {
                        OrderRouter.openPointOrderFinish(item.id, item,false)
                    }

                    4 -> {
                        OrderRouter.openSmOrderFinish(item.id, item,false)
                    }

                    5 -> {
                        OrderRouter.openOrderFinish(item.id, item,false)
                    }

                    6 -> {
                        OrderRouter.openQmStandardFinish(item.id, item,false)
                    }

                    7 -> {
                        OrderRouter.openCrmOrderFinish(item.id, item,false)
                    }

                    9 -> {
                        OrderRouter.openEmOrderFinish(item.id, item,false)
                    }

                    10 -> {
                        OrderRouter.openFireOrderFinish(item.id, item,false)
                    }

                    11 -> {
                        OrderRouter.openEnterpriseOrderFinishPlain(item.id, item,false)
                    }
                }
            }
        }
    }
}
