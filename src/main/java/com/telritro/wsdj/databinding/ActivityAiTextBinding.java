/*
 * Gives typed access to the AI text screen, whose root is a LinearLayout holding an included
 * white-back toolbar and seventeen card rows. inflate builds the view tree from activity_ai_text
 * and, when asked, attaches it to a parent. bind then looks up every required view, stops at the
 * first one absent, and builds the holder through the private constructor. The result only holds
 * references, so wiring listeners and content is left to the caller.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * The class is final with a private constructor, so instances come only from bind, which ensures
 * every field is non-null.
 */
public final class ActivityAiTextBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included toolbar layout, built from the include's root view rather than stored
   * as a raw view.
   */
  @NonNull
  public final LayoutToolbarWhiteBackBinding include2;

  @NonNull
  public final LinearLayout lnCardBack;

  @NonNull
  public final LinearLayout lnCardBank;

  @NonNull
  public final LinearLayout lnCardBusiness;

  @NonNull
  public final LinearLayout lnCardBusinessLicense;

  @NonNull
  public final LinearLayout lnCardContract;

  @NonNull
  public final LinearLayout lnCardDrivingLicense;

  @NonNull
  public final LinearLayout lnCardFront;

  @NonNull
  public final LinearLayout lnCardHouseholdRegister;

  @NonNull
  public final LinearLayout lnCardMachineInvoice;

  @NonNull
  public final LinearLayout lnCardPassport;

  @NonNull
  public final LinearLayout lnCardQrcode;

  @NonNull
  public final LinearLayout lnCardReceipt;

  @NonNull
  public final LinearLayout lnCardTaxiReceipt;

  @NonNull
  public final LinearLayout lnCardText;

  @NonNull
  public final LinearLayout lnCardTrainTicket;

  @NonNull
  public final LinearLayout lnCardVatInvoice;

  @NonNull
  public final LinearLayout lnCardVehicleLicense;

  private ActivityAiTextBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarWhiteBackBinding include2, @NonNull LinearLayout lnCardBack,
      @NonNull LinearLayout lnCardBank, @NonNull LinearLayout lnCardBusiness,
      @NonNull LinearLayout lnCardBusinessLicense, @NonNull LinearLayout lnCardContract,
      @NonNull LinearLayout lnCardDrivingLicense, @NonNull LinearLayout lnCardFront,
      @NonNull LinearLayout lnCardHouseholdRegister, @NonNull LinearLayout lnCardMachineInvoice,
      @NonNull LinearLayout lnCardPassport, @NonNull LinearLayout lnCardQrcode,
      @NonNull LinearLayout lnCardReceipt, @NonNull LinearLayout lnCardTaxiReceipt,
      @NonNull LinearLayout lnCardText, @NonNull LinearLayout lnCardTrainTicket,
      @NonNull LinearLayout lnCardVatInvoice, @NonNull LinearLayout lnCardVehicleLicense) {
    this.rootView = rootView;
    this.include2 = include2;
    this.lnCardBack = lnCardBack;
    this.lnCardBank = lnCardBank;
    this.lnCardBusiness = lnCardBusiness;
    this.lnCardBusinessLicense = lnCardBusinessLicense;
    this.lnCardContract = lnCardContract;
    this.lnCardDrivingLicense = lnCardDrivingLicense;
    this.lnCardFront = lnCardFront;
    this.lnCardHouseholdRegister = lnCardHouseholdRegister;
    this.lnCardMachineInvoice = lnCardMachineInvoice;
    this.lnCardPassport = lnCardPassport;
    this.lnCardQrcode = lnCardQrcode;
    this.lnCardReceipt = lnCardReceipt;
    this.lnCardTaxiReceipt = lnCardTaxiReceipt;
    this.lnCardText = lnCardText;
    this.lnCardTrainTicket = lnCardTrainTicket;
    this.lnCardVatInvoice = lnCardVatInvoice;
    this.lnCardVehicleLicense = lnCardVehicleLicense;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
    // layout parameters while the returned root stays the inflated view itself. If attachToParent
    // is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_ai_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiTextBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the first in that order
    // is reported.
    missingId: {
      id = R.id.include2;
      View include2;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout.
      include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // The include is bound before any card lookup runs, so anything thrown while binding it
      // surfaces before a missing card could be reported.
      LayoutToolbarWhiteBackBinding binding_include2 = LayoutToolbarWhiteBackBinding.bind(include2);
      id = R.id.ln_card_back;
      LinearLayout lnCardBack = rootView.findViewById(id);
      if (lnCardBack == null) {
        break missingId;
      }
      id = R.id.ln_card_bank;
      LinearLayout lnCardBank = rootView.findViewById(id);
      if (lnCardBank == null) {
        break missingId;
      }
      id = R.id.ln_card_business;
      LinearLayout lnCardBusiness = rootView.findViewById(id);
      if (lnCardBusiness == null) {
        break missingId;
      }
      id = R.id.ln_card_business_license;
      LinearLayout lnCardBusinessLicense = rootView.findViewById(id);
      if (lnCardBusinessLicense == null) {
        break missingId;
      }
      id = R.id.ln_card_contract;
      LinearLayout lnCardContract = rootView.findViewById(id);
      if (lnCardContract == null) {
        break missingId;
      }
      id = R.id.ln_card_driving_license;
      LinearLayout lnCardDrivingLicense = rootView.findViewById(id);
      if (lnCardDrivingLicense == null) {
        break missingId;
      }
      id = R.id.ln_card_front;
      LinearLayout lnCardFront = rootView.findViewById(id);
      if (lnCardFront == null) {
        break missingId;
      }
      id = R.id.ln_card_household_register;
      LinearLayout lnCardHouseholdRegister = rootView.findViewById(id);
      if (lnCardHouseholdRegister == null) {
        break missingId;
      }
      id = R.id.ln_card_machine_invoice;
      LinearLayout lnCardMachineInvoice = rootView.findViewById(id);
      if (lnCardMachineInvoice == null) {
        break missingId;
      }
      id = R.id.ln_card_passport;
      LinearLayout lnCardPassport = rootView.findViewById(id);
      if (lnCardPassport == null) {
        break missingId;
      }
      id = R.id.ln_card_qrcode;
      LinearLayout lnCardQrcode = rootView.findViewById(id);
      if (lnCardQrcode == null) {
        break missingId;
      }
      id = R.id.ln_card_receipt;
      LinearLayout lnCardReceipt = rootView.findViewById(id);
      if (lnCardReceipt == null) {
        break missingId;
      }
      id = R.id.ln_card_taxi_receipt;
      LinearLayout lnCardTaxiReceipt = rootView.findViewById(id);
      if (lnCardTaxiReceipt == null) {
        break missingId;
      }
      id = R.id.ln_card_text;
      LinearLayout lnCardText = rootView.findViewById(id);
      if (lnCardText == null) {
        break missingId;
      }
      id = R.id.ln_card_train_ticket;
      LinearLayout lnCardTrainTicket = rootView.findViewById(id);
      if (lnCardTrainTicket == null) {
        break missingId;
      }
      id = R.id.ln_card_vat_invoice;
      LinearLayout lnCardVatInvoice = rootView.findViewById(id);
      if (lnCardVatInvoice == null) {
        break missingId;
      }
      id = R.id.ln_card_vehicle_license;
      LinearLayout lnCardVehicleLicense = rootView.findViewById(id);
      if (lnCardVehicleLicense == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type throws
      // ClassCastException here even when every view was found.
      return new ActivityAiTextBinding((LinearLayout) rootView, binding_include2, lnCardBack,
          lnCardBank, lnCardBusiness, lnCardBusinessLicense, lnCardContract, lnCardDrivingLicense,
          lnCardFront, lnCardHouseholdRegister, lnCardMachineInvoice, lnCardPassport, lnCardQrcode,
          lnCardReceipt, lnCardTaxiReceipt, lnCardText, lnCardTrainTicket, lnCardVatInvoice,
          lnCardVehicleLicense);
    }
    // For example, if ln_card_bank is missing, include2 and ln_card_back are found first, id still
    // holds ln_card_bank's id, and the message ends with its full name in package:id/ln_card_bank
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
