{"views":[
  {"name": "panel1", "type": "PanelWrapper", "left": 0, "top": 0, "width": -1, "height": -1, "color": "#FFFFFFFF"},
  {"name": "panelp1", "type": "PanelWrapper", "left": 5, "top": 0, "width": 310, "height": 60, "color": "#FFF0F0F0", "children":[
    {"name": "checkbox1", "type": "CompoundButtonWrapper$CheckBoxWrapper", "left": 175, "top": 10, "width": 130, "height": 40, "text": "status", "textColor": "#FF000000", "textSize": 14},
    {"name": "label7", "type": "LabelWrapper", "left": 70, "top": 5, "width": 100, "height": 25, "textColor": "#FF000000", "textSize": 14},
    {"name": "label19", "type": "LabelWrapper", "left": 70, "top": 30, "width": 100, "height": 25, "textColor": "#FF666666", "textSize": 14},
    {"name": "panel2", "type": "PanelWrapper", "left": 80, "top": 42, "width": 80, "height": 2, "color": "#FF000000"}
  ]},
  {"name": "panelp2", "type": "PanelWrapper", "left": 5, "top": 0, "width": 310, "height": 60, "color": "#FFF0F0F0", "children":[
    {"name": "checkbox2", "type": "CompoundButtonWrapper$CheckBoxWrapper", "left": 175, "top": 10, "width": 130, "height": 40, "text": "drugs", "textColor": "#FF000000", "textSize": 14},
    {"name": "label3", "type": "LabelWrapper", "left": 70, "top": 5, "width": 100, "height": 25, "textColor": "#FF000000", "textSize": 14},
    {"name": "label20", "type": "LabelWrapper", "left": 70, "top": 30, "width": 100, "height": 25, "textColor": "#FF666666", "textSize": 14},
    {"name": "panel3", "type": "PanelWrapper", "left": 80, "top": 42, "width": 80, "height": 2, "color": "#FF000000"}
  ]},
  {"name": "panelp3", "type": "PanelWrapper", "left": 5, "top": 0, "width": 310, "height": 60, "color": "#FFF0F0F0", "children":[
    {"name": "checkbox3", "type": "CompoundButtonWrapper$CheckBoxWrapper", "left": 175, "top": 10, "width": 130, "height": 40, "text": "atel", "textColor": "#FF000000", "textSize": 14},
    {"name": "label8", "type": "LabelWrapper", "left": 70, "top": 5, "width": 100, "height": 25, "textColor": "#FF000000", "textSize": 14},
    {"name": "label21", "type": "LabelWrapper", "left": 70, "top": 30, "width": 100, "height": 25, "textColor": "#FF666666", "textSize": 14},
    {"name": "panel4", "type": "PanelWrapper", "left": 80, "top": 42, "width": 80, "height": 2, "color": "#FF000000"}
  ]},
  {"name": "panelp4", "type": "PanelWrapper", "left": 5, "top": 0, "width": 310, "height": 60, "color": "#FFF0F0F0", "children":[
    {"name": "checkbox4", "type": "CompoundButtonWrapper$CheckBoxWrapper", "left": 175, "top": 10, "width": 130, "height": 40, "text": "drugact", "textColor": "#FF000000", "textSize": 14},
    {"name": "label5", "type": "LabelWrapper", "left": 70, "top": 5, "width": 100, "height": 25, "textColor": "#FF000000", "textSize": 14},
    {"name": "label22", "type": "LabelWrapper", "left": 70, "top": 30, "width": 100, "height": 25, "textColor": "#FF666666", "textSize": 14},
    {"name": "panel5", "type": "PanelWrapper", "left": 80, "top": 42, "width": 80, "height": 2, "color": "#FF000000"}
  ]},
  {"name": "panelp5", "type": "PanelWrapper", "left": 5, "top": 0, "width": 310, "height": 60, "color": "#FFF0F0F0", "children":[
    {"name": "checkbox5", "type": "CompoundButtonWrapper$CheckBoxWrapper", "left": 175, "top": 10, "width": 130, "height": 40, "text": "vaccin", "textColor": "#FF000000", "textSize": 14},
    {"name": "label10", "type": "LabelWrapper", "left": 70, "top": 5, "width": 100, "height": 25, "textColor": "#FF000000", "textSize": 14},
    {"name": "label24", "type": "LabelWrapper", "left": 70, "top": 30, "width": 100, "height": 25, "textColor": "#FF666666", "textSize": 14},
    {"name": "panel6", "type": "PanelWrapper", "left": 80, "top": 42, "width": 80, "height": 2, "color": "#FF000000"}
  ]},
  {"name": "panelp6", "type": "PanelWrapper", "left": 5, "top": 0, "width": 310, "height": 60, "color": "#FFF0F0F0", "children":[
    {"name": "checkbox6", "type": "CompoundButtonWrapper$CheckBoxWrapper", "left": 175, "top": 10, "width": 130, "height": 40, "text": "network", "textColor": "#FF000000", "textSize": 14},
    {"name": "label12", "type": "LabelWrapper", "left": 70, "top": 5, "width": 100, "height": 25, "textColor": "#FF000000", "textSize": 14},
    {"name": "label23", "type": "LabelWrapper", "left": 70, "top": 30, "width": 100, "height": 25, "textColor": "#FF666666", "textSize": 14},
    {"name": "panel7", "type": "PanelWrapper", "left": 80, "top": 42, "width": 80, "height": 2, "color": "#FF000000"}
  ]},
  {"name": "panelkol", "type": "PanelWrapper", "left": 5, "top": 0, "width": 310, "height": 120, "color": "#FFE0F0E0", "visible": false, "children":[
    {"name": "label17", "type": "LabelWrapper", "left": 10, "top": 5, "width": 290, "height": 30, "textColor": "#FF000000", "textSize": 14},
    {"name": "label14", "type": "LabelWrapper", "left": 10, "top": 40, "width": 290, "height": 30, "textColor": "#FF000000", "textSize": 14},
    {"name": "label16", "type": "LabelWrapper", "left": 10, "top": 75, "width": 290, "height": 30, "textColor": "#FF000000", "textSize": 14}
  ]},
  {"name": "label25", "type": "LabelWrapper", "left": 5, "top": 410, "width": 150, "height": 40, "textColor": "#FF000000", "textSize": 14, "text": "Pay", "color": "#FFDDDDDD"},
  {"name": "label26", "type": "LabelWrapper", "left": 165, "top": 410, "width": 150, "height": 40, "textColor": "#FF000000", "textSize": 14, "text": "Login", "color": "#FFDDDDDD"}
]}
