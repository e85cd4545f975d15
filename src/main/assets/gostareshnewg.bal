{"views":[
  {"name": "labtil", "type": "LabelWrapper", "left": 10, "top": 3, "width": 300, "height": 35, "textColor": "#FFFFFFFF", "textSize": 16},
  {"name": "panel3", "type": "PanelWrapper", "left": 10, "top": 0, "width": 300, "height": 83, "color": "#FF7A7A7A", "children":[
    {"name": "label2", "type": "LabelWrapper", "left": 5, "top": 0, "width": 290, "height": 33, "textColor": "#FFFFFFFF", "textSize": 14},
    {"name": "spinnerostan", "type": "nicespinnerwrapper.niceSpinnerWrapper", "left": 5, "top": 33, "width": 290, "height": 50}
  ]},
  {"name": "panel2", "type": "PanelWrapper", "left": 10, "top": 0, "width": 300, "height": 83, "color": "#FF7A7A7A", "children":[
    {"name": "label3", "type": "LabelWrapper", "left": 5, "top": 0, "width": 290, "height": 33, "textColor": "#FFFFFFFF", "textSize": 14},
    {"name": "spinnershahr", "type": "nicespinnerwrapper.niceSpinnerWrapper", "left": 5, "top": 33, "width": 290, "height": 50}
  ]},
  {"name": "panel4", "type": "PanelWrapper", "left": 10, "top": 0, "width": 300, "height": 285, "color": "#FF7A7A7A", "children":[
    {"name": "editname", "type": "EditTextWrapper", "left": 5, "top": 5, "width": 290, "height": 50, "textColor": "#FF000000", "textSize": 16},
    {"name": "edittel1", "type": "EditTextWrapper", "left": 5, "top": 60, "width": 290, "height": 50, "textColor": "#FF000000", "textSize": 16},
    {"name": "edittel2", "type": "EditTextWrapper", "left": 5, "top": 115, "width": 290, "height": 50, "textColor": "#FF000000", "textSize": 16},
    {"name": "edittel3", "type": "EditTextWrapper", "left": 5, "top": 170, "width": 290, "height": 50, "textColor": "#FF000000", "textSize": 16},
    {"name": "edittel4", "type": "EditTextWrapper", "left": 5, "top": 225, "width": 290, "height": 50, "textColor": "#FF000000", "textSize": 16}
  ]},
  {"name": "panel5", "type": "PanelWrapper", "left": 10, "top": 0, "width": 300, "height": 170, "color": "#FF7A7A7A", "children":[
    {"name": "editlat", "type": "EditTextWrapper", "left": 5, "top": 5, "width": 290, "height": 50, "textColor": "#FF000000", "textSize": 16},
    {"name": "editlon", "type": "EditTextWrapper", "left": 5, "top": 60, "width": 290, "height": 50, "textColor": "#FF000000", "textSize": 16},
    {"name": "labgetloc", "type": "LabelWrapper", "left": 5, "top": 115, "width": 290, "height": 45, "textColor": "#FF000000", "textSize": 14, "text": "Location", "color": "#FFDDDDDD"}
  ]},
  {"name": "labbtnad", "type": "LabelWrapper", "left": 10, "top": 0, "width": 300, "height": 50, "textColor": "#FF000000", "textSize": 14, "text": "Send", "color": "#FFDDDDDD"}
]}
